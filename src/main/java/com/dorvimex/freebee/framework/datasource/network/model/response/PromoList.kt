/*
 * Models a promo product list response: the top-level object wraps one data object whose
 * product_list holds products, each with a nested pricing record and an optional list of catalog
 * form flags.
 */
package com.dorvimex.freebee.framework.datasource.network.model.response

import androidx.annotation.Keep

@Keep
data class PromoList(val data:promolistdata) {

    @Keep
    data class promolistdata(val product_list:List<productlist>){
        @Keep
        data class productlist(val code:String,val name:String,val description:String,val category:String,
                               val subcategory:String,val brand:String,val model:String,val hasRebates:Boolean,
                               val canBeSoldUsingRebates:Boolean,val pricing:pricingdata, val catalogForm:List<catalogFormData>?=null,
                               val deductableTo:String
        ){
            @Keep
            data class pricingdata(val unit:String,val price:Float,val dispensingDiscount:Float,val computedAmount:Float)

            @Keep
            data class  catalogFormData(val isshow:Boolean?=false)
        }
    }

}
