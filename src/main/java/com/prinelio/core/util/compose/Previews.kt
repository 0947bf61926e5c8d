package com.prinelio.core.util.compose
