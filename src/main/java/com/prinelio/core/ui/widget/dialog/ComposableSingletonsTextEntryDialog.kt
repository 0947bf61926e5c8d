package com.prinelio.core.ui.widget.dialog
