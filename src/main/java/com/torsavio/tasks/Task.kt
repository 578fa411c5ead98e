/*
 * Adapts a Google Play services Task to the app's own ITask interface so callers use the project's
 * listener types. Each add method forwards to the matching gms method with a lambda that calls the
 * project listener. It then returns this wrapper for chaining. The state and result getters read
 * straight from the wrapped task.
 */
package com.torsavio.tasks

import android.app.Activity

/**
 * Wraps a gms task; every listener is bridged to the gms one and the calls return this wrapper.
 * A null activity registers the listener without an activity scope.
 */
class Task<TResult>(private val gmsTask: com.google.android.gms.tasks.Task<TResult>) : ITask<TResult> {

    override fun addOnCanceledListener(activity: Activity?, listener: OnCanceledListener): Task<TResult> {
        // The activity-scoped gms overloads drop the listener when that activity stops; with no
        // activity the plain overload is used, so nothing ties the listener to a lifecycle.
        if (activity == null) return addOnCanceledListener(listener)
        gmsTask.addOnCanceledListener(activity) { listener.onCanceled() }
        return this
    }

    override fun addOnCanceledListener(listener: OnCanceledListener): Task<TResult> {
        gmsTask.addOnCanceledListener { listener.onCanceled() }
        return this
    }

    override fun addOnCompleteListener(activity: Activity?, listener: OnCompleteListener<TResult>): Task<TResult> {
        if (activity == null) return addOnCompleteListener(listener)
        // The listener receives this wrapper, not the gms task, so it reads the outcome through
        // the same ITask methods.
        gmsTask.addOnCompleteListener(activity) { listener.onComplete(this) }
        return this
    }

    override fun addOnCompleteListener(listener: OnCompleteListener<TResult>): Task<TResult> {
        gmsTask.addOnCompleteListener { listener.onComplete(this) }
        return this
    }

    override fun addOnFailureListener(activity: Activity?, listener: OnFailureListener): Task<TResult> {
        if (activity == null) return addOnFailureListener(listener)
        gmsTask.addOnFailureListener(activity) { listener.onFailure(it) }
        return this
    }

    override fun addOnFailureListener(listener: OnFailureListener): Task<TResult> {
        gmsTask.addOnFailureListener { listener.onFailure(it) }
        return this
    }

    override fun addOnSuccessListener(activity: Activity?, listener: OnSuccessListener<in TResult>): Task<TResult> {
        if (activity == null) return addOnSuccessListener(listener)
        gmsTask.addOnSuccessListener(activity) { listener.onSuccess(it) }
        return this
    }

    override fun addOnSuccessListener(listener: OnSuccessListener<in TResult>): Task<TResult> {
        gmsTask.addOnSuccessListener { listener.onSuccess(it) }
        return this
    }

    // Throws when the task has not failed, since the declared type has no null.
    override fun getException(): Exception = gmsTask.exception!!

    /**
     * The gms getter throws when the task has not completed or has failed, so check isSuccessful
     * first.
     */
    override fun getResult(): TResult = gmsTask.result

    /**
     * If the task failed with an exception of aClass, the gms call throws that exception itself
     * instead of wrapping it.
     */
    override fun <X : Throwable> getResult(aClass: Class<X>): TResult = gmsTask.getResult(aClass)

    override fun isCanceled(): Boolean = gmsTask.isCanceled

    override fun isComplete(): Boolean = gmsTask.isComplete

    override fun isSuccessful(): Boolean = gmsTask.isSuccessful
}
