/*
 * Registers the cleaned records as a temporary view and writes six SQL aggregates over it, each to
 * its own JDBC table.
 */
package org.example.analysis

import org.apache.spark.sql.{DataFrame, SparkSession}
import org.example.util.DBUtil

object Analysis {

  /**
   * Curried so each call fixes the session and table name before the query; the result is written
   * with DBUtil's save mode, URL and properties.
   */
  def saveToMySQL(session: SparkSession, tableName: String)(sql: String): Unit = {
    session.sql(sql).write.mode(DBUtil.SAVE_MODE).jdbc(DBUtil.JDBC_URL, tableName, DBUtil.DB_PROPERTIES)
  }

  def analysis(session: SparkSession, df: DataFrame): Unit = {

    // Spark throws if a view named data already exists, so this can run once per session; each
    // query reads this view, the last keeping the ten highest soldRecentNum rows.
    df.createTempView("data")

    // 1. 全国主要城市热门旅游景点的数量分布图(以省份为单位统计)
    saveToMySQL(session, "province_num")(
        """
        |select
        | province,
        | count(*) as num
        |from data
        |group by province
        |""".stripMargin)

    // 2. 全国主要城市热门旅游景点价格分布图(以省份为单位统计)
    saveToMySQL(session, "province_avg_price")(
        """
        |select
        | province,
        | round(avg(price), 2) as avg_price,
        | round(avg(discountPrice), 2) as avg_discount_price
        |from data
        |group by province
        |""".stripMargin)

    // 3. 全国主要城市热门旅游景点销售情况分布图(以省份为单位统计)
    saveToMySQL(session, "province_sold_num")(
        """
        |select
        | province,
        | sum(soldRecentNum) as sold_num
        |from data
        |group by province
        |""".stripMargin)

    // 4. 全国主要城市热门旅游景点评分分布图
    saveToMySQL(session, "level_num")(
        """
        |select
        | level,
        | count(*) as num
        |from data
        |group by level
        |""".stripMargin)

    // 5. 全国主要城市热门旅游景点数量分布图(以城市为单位统计)
    saveToMySQL(session, "city_num")(
        "select city, count(*) as num from data group by city")

    // 6. 最近销售最火爆的十个旅游景点
    saveToMySQL(session, "travel_sold_num")(
        "select title, soldRecentNum from data order by soldRecentNum desc limit 10")

  }

}
