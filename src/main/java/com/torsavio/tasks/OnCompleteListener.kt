/*
 * Callback that receives the Task itself, registered through ITask.addOnCompleteListener.
 */
package com.torsavio.tasks

interface OnCompleteListener<TResult> {
    fun onComplete(task: Task<TResult>)
}
