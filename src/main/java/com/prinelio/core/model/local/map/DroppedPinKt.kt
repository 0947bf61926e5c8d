package com.prinelio.core.model.local.map
