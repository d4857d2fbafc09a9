package org.example

import java.io.{ByteArrayOutputStream, PrintStream}

object Captured {
  /** What `run` prints, through Scala's Console and through System.out (Flink's print sink). */
  def stdout(run: => Unit): String = {
    val bytes = new ByteArrayOutputStream
    val out = new PrintStream(bytes, true, "UTF-8")
    val old = System.out
    System.setOut(out)
    try Console.withOut(out)(run) finally System.setOut(old)
    bytes.toString("UTF-8")
  }
}
