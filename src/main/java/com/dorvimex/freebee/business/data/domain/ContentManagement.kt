/*
 * Immutable record of one content item's text, reward, schedule, link, image and
 * audience-targeting fields, passable through Java serialization.
 */
package com.dorvimex.freebee.business.data.domain

import androidx.annotation.Keep
import com.dorvimex.freebee.framework.datasource.cache.model.Country
import java.io.Serializable
import strings.NativeUtils

/**
 * Each nullable String defaults to NativeUtils.decode with the same argument, so callers may omit
 * them. priority, age_from, age_to, status and country have no default and are always required.
 * country uses the cache-model Country, not the domain Country in this package.
 */
@Keep
data class ContentManagement(
    val id: String? = NativeUtils.decode(26847),
    val type: String? = NativeUtils.decode(26847),
    val subject: String? = NativeUtils.decode(26847),
    val body: String? = NativeUtils.decode(26847),
    val campaign_name: String? = NativeUtils.decode(26847),
    val unit_type: String? = NativeUtils.decode(26847),
    val unit_type_slug: String? = NativeUtils.decode(26847),
    val blurb: String? = NativeUtils.decode(26847),
    val priority: Int,
    val reward: String? = NativeUtils.decode(26847),
    val start: String? = NativeUtils.decode(26847),
    val end: String? = NativeUtils.decode(26847),
    val url: String? = NativeUtils.decode(26847),
    val button_text: String? = NativeUtils.decode(26847),
    val reward_image: String? = NativeUtils.decode(26847),
    val tile_image: String? = NativeUtils.decode(26847),
    val age_from: Int,
    val age_to: Int,
    val status: Int,
    val country: List<Country>,
    val gender: String? = NativeUtils.decode(26847),
    val voucher: String? = NativeUtils.decode(26847),
): Serializable
