/*
 * Callback interface with no arguments, registered through ITask.addOnCanceledListener.
 */
package com.torsavio.tasks

interface OnCanceledListener {
    fun onCanceled()
}
