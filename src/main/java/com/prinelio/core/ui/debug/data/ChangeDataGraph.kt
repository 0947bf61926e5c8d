package com.prinelio.core.ui.debug.data
