package com.prinelio.core.util.extensions
