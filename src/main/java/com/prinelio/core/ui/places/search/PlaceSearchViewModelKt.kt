package com.prinelio.core.ui.places.search
