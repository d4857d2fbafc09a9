// Stand-in for the siskin host program, which no registry serves: it runs AutoService on a local
// Flink environment over the lines given on the command line.
package org.esni.siskin.core

import org.apache.flink.streaming.api.scala._
import org.example.AutoService

object ServiceHost {
  def main(args: Array[String]): Unit = {
    val env = StreamExecutionEnvironment.createLocalEnvironment(1)
    val service = new AutoService
    service.setup()
    service.start(env.fromElements(args: _*)).print()
    env.execute("siskin service")
    service.closeup()
  }
}
