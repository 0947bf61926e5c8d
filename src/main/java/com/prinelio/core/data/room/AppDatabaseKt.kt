package com.prinelio.core.data.room
