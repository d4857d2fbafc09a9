/*
 * Runs ServiceHost over three arguments and expects setup, each argument in order, then closeup,
 * with SLF4J log lines dropped.
 */
package org.example

import org.esni.siskin.core.ServiceHost
import org.junit.Assert.assertEquals
import org.junit.Test

class AutoServiceTest {
  @Test def hostGetsBackEveryString(): Unit = {
    val out = Captured.stdout(ServiceHost.main(Array("甲", "b", "c")))
    assertEquals(List("setup", "甲", "b", "c", "closeup"),
      out.linesIterator.filterNot(_.startsWith("SLF4J")).toList)
  }
}
