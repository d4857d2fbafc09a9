/*
 * Runs Bootstrap on two test CSV files, then reads back the six tables it writes through JDBC and
 * compares each as one string; a single argument must fail and leave no Spark session active.
 */
package org.example

import org.apache.spark.sql.SparkSession
import org.example.util.DBUtil
import org.junit.Assert.{assertEquals, assertTrue}
import org.junit.Test

import java.sql.DriverManager

class BootstrapTest {
  @Test def writesSixTables(): Unit = {
    Bootstrap.main(Array("src/test/resources/city.csv", "src/test/resources/ticket.csv"))
    val connection = DriverManager.getConnection(DBUtil.JDBC_URL, DBUtil.DB_PROPERTIES)
    // Joins a row's columns with ':' and rows with ', ', so ":1" is a row whose first column is an
    // empty string.
    def table(name: String, order: String = "1") = {
      val rs = connection.createStatement().executeQuery(s"select * from $name order by $order")
      Iterator.continually(rs).takeWhile(_.next())
        .map(r => (1 to r.getMetaData.getColumnCount).map(r.getString).mkString(":")).mkString(", ")
    }
    try {
      assertEquals(":1, 北京:1, 浙江:2", table("province_num"))
      assertEquals(":15.0:10.0, 北京:60.0:40.0, 浙江:22.5:25.0", table("province_avg_price"))
      assertEquals(":50, 北京:500, 浙江:400", table("province_sold_num"))
      assertEquals("3A景区:1, 4A景区:1, 5A景区:1, 未评级:1", table("level_num"))
      assertEquals("北京:1, 杭州:2, 某市:1", table("city_num"))
      // Sorted by the second column descending, not the default first column.
      assertEquals("故宫:500, 灵隐寺:300, 西溪湿地:100, 小景点:50", table("travel_sold_num", "2 desc"))
    } finally connection.close()
  }

  @Test(expected = classOf[IllegalArgumentException])
  def wrongArgumentCount(): Unit =
    // The finally check runs as the exception propagates, so the test passes only if Bootstrap
    // both throws and stops its session.
    try Bootstrap.main(Array("src/test/resources/city.csv"))
    finally assertTrue(SparkSession.getActiveSession.isEmpty)
}
