package org.example.clean

import java.util.regex.Pattern

// [{'text': 'AAA', 'icon': '\ue60d', 'borderColor': '#FDC5C5', 'textColor': '#F77E7E', 'bgColor': None, 'pormotion': False, 'className': 'pd', 'tagType': {'name': 'NONE'}}, {'text': '中国特色·体现中式美学', 'icon': None, 'borderColor': None, 'textColor': '#02A7F0', 'bgColor': None, 'pormotion': True, 'className': None, 'tagType': {'name': 'RECOMMEND'}, 'deductPrice': '10', 'initPrice': '5844'}, {'text': '免费讲解', 'icon': '\ue607', 'borderColor': '#8ED89A', 'textColor': '#37A548', 'bgColor': None, 'pormotion': False, 'className': None, 'tagType': {'name': 'NONE'}}]
object Demo {
  def main(args: Array[String]): Unit = {
    val s = "[{'text': 'AAA', 'icon': None, 'borderColor': '#FCE9B8', 'textColor': '#FCA500', 'bgColor': None, 'pormotion': False, 'className': None, 'tagType': {'name': 'NONE'}}, {'text': '今日可用', 'icon': None, 'borderColor': '#FCE9B8', 'textColor': '#FCA500', 'bgColor': None, 'pormotion': False, 'className': None, 'tagType': {'name': 'NONE'}}]"
    val pattern = Pattern.compile("'text': '(.*?A.*?)'")
    val matcher = pattern.matcher(s)
    // find() must run before group(), or group() throws IllegalStateException.
    println(matcher.find())
    println(matcher.group())
    // For this sample the capture is AAA, the first text value holding an A.
    println(matcher.group(1))
  }
}
