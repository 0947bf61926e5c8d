package com.prinelio.core.ui.nav
