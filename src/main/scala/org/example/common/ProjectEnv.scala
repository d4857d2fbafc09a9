/*
 * Builds or reuses a SparkSession named appName, defaulting to local mode on all cores; an empty
 * master leaves the master unset.
 */
package org.example.common

import org.apache.spark.SparkConf
import org.apache.spark.sql.SparkSession

object ProjectEnv {
  def getSparkSession(appName: String, master: String = "local[*]"): SparkSession = {
    val conf: SparkConf = new SparkConf().setAppName(appName)
    if (master.nonEmpty) {
      conf.setMaster(master)
    }
    SparkSession.builder()
      .config(conf)
      .getOrCreate()
  }
}
