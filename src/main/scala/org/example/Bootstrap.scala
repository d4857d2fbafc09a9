/*
 * Runs the batch job on one Spark session: it cleans the input using both arguments, analyses the
 * cleaned frame, then closes the session.
 */
package org.example

import org.example.analysis.Analysis
import org.example.clean.Clean
import org.example.common.ProjectEnv

object Bootstrap {

  def main(args: Array[String]): Unit = {

    // Exactly two arguments are required, and they go to Clean.clean in the same order.
    if (args.length != 2) throw new IllegalArgumentException

    val session = ProjectEnv.getSparkSession("Travel Data ETL And Analysis")

    println("开始清洗数据")
    val df = Clean.clean(session, args(0), args(1))
    println("数据清洗结束")

    println("开始分析数据")
    Analysis.analysis(session, df)
    println("数据分析完成")

    session.close()
  }

}
