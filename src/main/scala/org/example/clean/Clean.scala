/*
 * Builds a DataFrame of Data rows from a ticket CSV: each row's city is looked up in a broadcast
 * city-to-province map, numeric columns pass through null-tolerant getters, and the tag-list text
 * becomes a level label via matchLevel then getLevel.
 */
package org.example.clean

import org.apache.spark.broadcast.Broadcast
import org.apache.spark.sql.{DataFrame, Row, SparkSession}
import org.example.bean.Data

import java.util.regex.Pattern

object Clean {
  /**
   * Nulls give 0, since parsing null throws NullPointerException; non-numeric text still throws.
   */
  def getFloat(row: Row, index : Int): Float = {
    try{
      row.getString(index).toFloat
    }catch {
      case _: ClassCastException =>
        println(row.getString(index))
        0
      case _: NullPointerException => 0
    }
  }

  /**
   * Integer parsing of null throws NumberFormatException instead, hence the null-guarded case;
   * other bad text still throws.
   */
  def getInt(row: Row, index : Int): Int = {
    try{
      row.getString(index).toInt
    }catch {
      case _: ClassCastException =>
        println(row.getString(index))
        0
      case _: NullPointerException => 0
      case _: NumberFormatException if row.isNullAt(index) => 0
    }
  }

  def getString(row: Row, index : Int): String = {
    try{
      row.getString(index)
    }catch {
      case _: NoSuchElementException => ""
    }
  }

  val pattern: Pattern = Pattern.compile("'text': '(.*?A.*?)'")
  /**
   * Lazy groups take the first quoted text value holding an A. If that value has no A, the match
   * runs on into later fields, so a capture that takes in a quote is rejected.
   */
  def matchLevel(content: String): String = {
    val matcher = pattern.matcher(content)

    if(matcher.find()) {
      val ans = matcher.group(1)
      if(! ans.contains("'")){
        return ans
      }
    }
    "未评级"
  }

  /**
   * A value with an A and no suffix becomes its length plus a fixed suffix, so "AAA" gives "3" and
   * the suffix; other values pass through unchanged.
   */
  def getLevel(content: String): String = {
    val ans = matchLevel(content)
    if(ans.contains("A") && !ans.contains("景区")){
      ans.length + "A景区"
    }else{
      ans
    }
  }

  def clean(session: SparkSession, cityDataPath : String, ticketDataPath : String): DataFrame = {
    import session.implicits._

    // The first two CSV columns become a city-to-province map, collected on the driver and
    // broadcast once to the tasks.
    val cityMap = session.read.option("header", "true").csv(cityDataPath)
      .rdd
      .map(row=>{
        (row.getString(0), row.getString(1))
      })
      .collectAsMap()
    val broadCast : Broadcast[scala.collection.Map[String, String]] = session.sparkContext.broadcast(cityMap)

    val ticket = session.read.option("header", "true").csv(ticketDataPath)
      .select( "title", "city", "discountPrice","price","soldRecentNum", "itemTotalScore", "tagList")
      .rdd

    val rdd = ticket.map(row => {
      val city = getString(row, 1)
      val province = broadCast.value.get(city) match {
        case Some(x) => x
        case None => ""
      }
      // Absent cities get an empty province, and rows whose string form contains "textColor" are
      // dropped.
      Data(row.getString(0), city, province, getFloat(row, 2),
        getFloat(row, 3), getInt(row, 4), getFloat(row, 5),
        getLevel(Option(getString(row, 6)).getOrElse("")))
    }).filter(!_.toString.contains("textColor"))
    rdd.toDF()
  }
}
