// Stand-in for the siskin framework's Service trait, which no registry serves: only the members
// that AutoService overrides.
package org.esni.siskin.core.service

import org.apache.flink.streaming.api.scala.DataStream

trait Service[IN, OUT] {
  def start(ds: DataStream[IN]): DataStream[OUT]

  def setup(): Unit

  def closeup(): Unit
}
