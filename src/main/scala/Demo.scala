import scala.io.Source
import java.io.FileWriter

object Demo {

  def main(args: Array[String]): Unit = {

    val f1 = Source.fromFile("D:\\外包\\基于大数据技术的二手房数据分析与可视化系统\\analysis\\src\\main\\resources\\data.csv")

    val writer = new FileWriter("D:\\外包\\基于大数据技术的二手房数据分析与可视化系统\\analysis\\src\\main\\resources\\data2.csv")

    // keep only rows with exactly 8 comma-separated fields
    f1.getLines().filter(e => e.split(",").length == 8).foreach(e => writer.write(e + "\n"))

    f1.close()
    // Closing flushes buffered output; without this, data2.csv may be left incomplete.
    writer.close()

  }

}
