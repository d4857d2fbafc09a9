/*
 * Checks two Demo programs by what they leave behind: one must copy only the eight-field rows of
 * data.csv into data2.csv, the other must print a level match as three lines.
 */
import org.example.Captured
import org.junit.Assert.assertEquals
import org.junit.Test

import java.nio.charset.StandardCharsets.UTF_8
import java.nio.file.{Files, Paths}

class DemoTest {
  @Test def keepsRowsOfEightFields(): Unit = {
    // Off Windows each path of Demo is one file name in the working folder.
    val folder = "D:\\外包\\基于大数据技术的二手房数据分析与可视化系统\\analysis\\src\\main\\resources\\"
    val (in, out) = (Paths.get(folder + "data.csv"), Paths.get(folder + "data2.csv"))
    // Four rows with eight, three, nine and eight fields, so exactly the first and last should
    // reach the output.
    Files.write(in, "1,2,3,4,5,6,7,8\n1,2,3\n1,2,3,4,5,6,7,8,9\na,b,c,d,e,f,g,h\n".getBytes(UTF_8))
    try {
      Demo.main(Array())
      assertEquals("1,2,3,4,5,6,7,8\na,b,c,d,e,f,g,h\n", new String(Files.readAllBytes(out), UTF_8))
    } finally {
      Files.delete(in)
      // The output may never have been written if Demo failed, hence deleteIfExists.
      Files.deleteIfExists(out)
    }
  }

  @Test def printsTheLevelMatch(): Unit = {
    assertEquals(List("true", "'text': 'AAA'", "AAA"),
      Captured.stdout(org.example.clean.Demo.main(Array())).linesIterator.toList)
  }
}
