package com.prinelio.core.ui.widget.extensions
