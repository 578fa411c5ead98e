package com.torsavio.user.ui.fragment.profile

/**
 * Click callbacks for the edit account screen; the fragment binds itself to the layout's
 * listener variable to receive them.
 */
interface EditAccountClickListener {
    fun onSaveChangesClicked()

    fun onChangePhotoClicked()
}
