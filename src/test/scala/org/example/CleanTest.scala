package org.example

import org.apache.spark.sql.Row
import org.example.clean.Clean
import org.junit.Assert.assertEquals
import org.junit.Test

class CleanTest {
  @Test def cleaningRules(): Unit = {
    assertEquals("4A景区", Clean.getLevel("[{'text': 'AAAA', 'icon': None}, {'text': 'A票'}]"))
    assertEquals("AAAA景区", Clean.getLevel("[{'text': 'AAAA景区'}]"))
    assertEquals("未评级", Clean.getLevel("[{'text': '今日可用'}]"))
    // The capture runs on out of the text value, so it is no level.
    assertEquals("未评级", Clean.matchLevel("[{'text': '今日可用', 'borderColor': '#FCA5A5', 'textColor': '#FCA500'}]"))
    assertEquals(0f, Clean.getFloat(Row(null), 0), 0f)
    assertEquals(0, Clean.getInt(Row(null), 0))
  }
}
