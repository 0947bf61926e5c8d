package com.prinelio.auth0
