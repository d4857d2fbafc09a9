/*
 * Copies a CSV file line by line into a second file, dropping malformed rows; both file paths are
 * fixed and absolute.
 */
import scala.io.Source
import java.io.FileWriter

object Demo {

  def main(args: Array[String]): Unit = {

    val source = Source.fromFile("D:\\外包\\基于大数据技术的二手房数据分析与可视化系统\\analysis\\src\\main\\resources\\data.csv")

    val writer = new FileWriter("D:\\外包\\基于大数据技术的二手房数据分析与可视化系统\\analysis\\src\\main\\resources\\data2.csv")

    // keep only rows with exactly 8 comma-separated fields
    source.getLines().filter(e => e.split(",").length == 8).foreach(e => writer.write(e + "\n"))

    source.close()
    // Closing the writer flushes its buffered output to disk.
    writer.close()

  }

}
