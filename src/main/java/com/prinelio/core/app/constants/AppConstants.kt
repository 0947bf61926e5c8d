package com.prinelio.core.app.constants
