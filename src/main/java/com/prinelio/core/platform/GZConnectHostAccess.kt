package com.prinelio.core.platform

import android.content.Context

/** The app's [GZConnectHost], from the application component. */
fun getGZConnectHost(context: Context): GZConnectHost = context.gzConnectHost
