package com.prinelio.opus.analytics
