package com.prinelio.ips.event
