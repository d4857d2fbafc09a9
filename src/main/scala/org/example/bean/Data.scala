/*
 * Typed row for one attraction: location, prices, recent sales, score, and level stored as text.
 */
package org.example.bean

case class Data(title: String,
                city: String,
                province: String,
                discountPrice: Float,
                price: Float,
                soldRecentNum: Int,
                itemTotalScore: Float,
                level: String)
