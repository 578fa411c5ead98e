/*
 * Callback that receives the failure's Exception, registered through ITask.addOnFailureListener.
 */
package com.torsavio.tasks

interface OnFailureListener {
    fun onFailure(exception: Exception)
}
