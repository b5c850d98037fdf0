package com.zenrador.fismobile.fragment.zenvilio

/**
 * Whether the pharmacy search adds the participant's first pharmacy or replaces the one on file.
 */
enum class CreationMode {
    ADD,
    EDIT
}
