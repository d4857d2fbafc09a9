/*
 * Loads mysql.properties from the classpath once, on first access, and exposes its url entry and
 * an overwrite save mode.
 */
package org.example.util

import org.apache.spark.sql.SaveMode

import java.util.Properties

object DBUtil {
  val DB_PROPERTIES = new Properties()
  DB_PROPERTIES.load(Thread.currentThread().getContextClassLoader.getResourceAsStream("mysql.properties"))
  val JDBC_URL: String = DB_PROPERTIES.getProperty("url")
  val SAVE_MODE: SaveMode = SaveMode.Overwrite
}
