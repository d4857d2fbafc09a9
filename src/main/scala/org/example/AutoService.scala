/*
 * A pass-through service for string streams: start returns its input stream unchanged, and setup
 * and closeup only print their names.
 */
package org.example

import org.apache.flink.streaming.api.scala.DataStream
import org.esni.siskin.core.service.Service

class AutoService extends Service[String, String]{
  override def start(ds: DataStream[String]): DataStream[String] = {
    ds
  }

  override def setup(): Unit = {
    println("setup")
  }

  override def closeup(): Unit = {
    println("closeup")
  }
}
