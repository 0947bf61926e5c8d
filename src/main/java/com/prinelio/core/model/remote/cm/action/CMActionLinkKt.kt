/*
 * Plain string values for CMActionLink.type, which itself accepts any string.
 */
package com.prinelio.core.model.remote.cm.action

const val ACTION_TYPE_PHONE = "phone"
const val ACTION_TYPE_APPOINTMENT = "appointment"
