package com.prinelio.core.platform
