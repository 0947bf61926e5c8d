package com.prinelio.core.util.navigation
