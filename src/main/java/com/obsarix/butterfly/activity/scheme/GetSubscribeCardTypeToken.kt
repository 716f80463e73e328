/*
 * Supplies Gson with the full generic type BaseBeanK<SubscribeCard?> for parsing subscribe card
 * responses.
 */
package com.obsarix.butterfly.activity.scheme

import com.obsarix.butterfly.bean.base.BaseBeanK
import com.obsarix.butterfly.bean.scheme.SubscribeCard
import com.google.gson.reflect.TypeToken

class GetSubscribeCardTypeToken : TypeToken<BaseBeanK<SubscribeCard?>?>()
