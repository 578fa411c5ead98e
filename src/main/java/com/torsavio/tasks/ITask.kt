/*
 * Defines an asynchronous task contract. Callers register cancel, completion, failure or success
 * listeners, each with an optional Activity overload. Every add method returns a Task so that
 * registrations can chain. Query methods report whether the task finished, succeeded or was
 * canceled, and getResult or getException read its outcome.
 */
package com.torsavio.tasks

import android.app.Activity

interface ITask<TResult> {

    fun addOnCanceledListener(activity: Activity?, listener: OnCanceledListener): Task<TResult>

    fun addOnCanceledListener(listener: OnCanceledListener): Task<TResult>

    fun addOnCompleteListener(activity: Activity?, listener: OnCompleteListener<TResult>): Task<TResult>

    fun addOnCompleteListener(listener: OnCompleteListener<TResult>): Task<TResult>

    fun addOnFailureListener(activity: Activity?, listener: OnFailureListener): Task<TResult>

    fun addOnFailureListener(listener: OnFailureListener): Task<TResult>

    /**
     * Because of `in TResult`, a listener typed for a supertype of the result is also accepted.
     */
    fun addOnSuccessListener(activity: Activity?, listener: OnSuccessListener<in TResult>): Task<TResult>

    fun addOnSuccessListener(listener: OnSuccessListener<in TResult>): Task<TResult>

    fun getException(): Exception

    fun getResult(): TResult

    fun <X : Throwable> getResult(aClass: Class<X>): TResult

    fun isCanceled(): Boolean

    fun isComplete(): Boolean

    fun isSuccessful(): Boolean
}
