package com.github.gardaza.vksdk.vkapi

import kotlin.DslMarker
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Target

/**
 * DSL scope marker for the API context classes
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPEALIAS, AnnotationTarget.TYPE)
@DslMarker
annotation class ContextDsl
