/*
 * Callback that receives the result, which may be null, registered through addOnSuccessListener.
 */
package com.torsavio.tasks

interface OnSuccessListener<TResult> {
    fun onSuccess(result: TResult?)
}
