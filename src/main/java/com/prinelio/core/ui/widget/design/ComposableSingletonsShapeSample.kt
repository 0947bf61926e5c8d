package com.prinelio.core.ui.widget.design
