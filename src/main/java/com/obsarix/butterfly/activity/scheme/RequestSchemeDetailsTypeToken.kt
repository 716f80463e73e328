/*
 * Supplies Gson with the full generic type BaseBeanK<Scheme?> for parsing scheme detail responses.
 */
package com.obsarix.butterfly.activity.scheme

import com.obsarix.butterfly.bean.base.BaseBeanK
import com.obsarix.butterfly.bean.scheme.Scheme
import com.google.gson.reflect.TypeToken

class RequestSchemeDetailsTypeToken : TypeToken<BaseBeanK<Scheme?>?>()
