package com.prinelio.core.data.networking
