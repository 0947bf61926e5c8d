/*
 * Categories a PhysicianAction row can be tagged with.
 */
package com.prinelio.client.data.model.db.physician

enum class PhysicianActionType {
    ACTION, ACTION_IN_LIST, BADGE
}
