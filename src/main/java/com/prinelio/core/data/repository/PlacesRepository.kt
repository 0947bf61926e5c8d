package com.prinelio.core.data.repository
