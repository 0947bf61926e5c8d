package com.prinelio.core.ui.dashboard.cards.care
