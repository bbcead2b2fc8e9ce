/*
 * JUnit tests for the Card protobuf message and its CardType and MediaType enums. They cover
 * defaults and copy helpers, exact wire bytes, round trips through binary, text format and
 * reflection, unknown fields and enum numbers kept on decode, and decode failures. The shared
 * `full` value sets every one of the ten fields, so its round trips reach each field.
 */
package com.gu.mobile.mapi.models.v0.collection

import com.google.protobuf.InvalidProtocolBufferException
import com.gu.mobile.mapi.models.v0.collection.Card.CardType
import org.junit.Assert._
import org.junit.Test
import scalapb.descriptors.PString

class CardTest {
  /**
   * Narrows each Int with toByte, so hex literals above 0x7f such as 0x98 can be written directly.
   */
  private def bytes(values: Int*): Array[Byte] = values.map(_.toByte).toArray

  private val full = Card(
    `type` = CardType.CARD_TYPE_VIDEO,
    article = Some(Article()),
    boosted = Some(true),
    compact = Some(false),
    sublinks = Seq(Article(), Article()),
    htmlFallback = Some("<p>fallback</p>"),
    branding = Some(Branding()),
    premiumContent = Some(true),
    sublinksPaletteLight = Some(Palette()),
    sublinksPaletteDark = Some(Palette())
  )

  @Test def changesOnlyWhatItNames(): Unit = {
    assertEquals(CardType.CARD_TYPE_UNSPECIFIED, Card().`type`)
    assertFalse(Card().getBoosted)
    // clearBoosted sets the field back to None, which makes the card equal to the default again.
    assertEquals(Card(), Card().withBoosted(true).clearBoosted)
    val card = Card().withType(CardType.CARD_TYPE_ARTICLE).addSublinks(Article(), Article())
    assertEquals(2, card.sublinks.size)
    val updated = card.update(_.htmlFallback := "<p>x</p>", _.boosted := true)
    // The positional constructor fills type, article, boosted, compact, sublinks and htmlFallback,
    // and leaves the other four fields at their defaults.
    assertEquals(Card(CardType.CARD_TYPE_ARTICLE, None, Some(true), None, card.sublinks, Some("<p>x</p>")), updated)
  }

  @Test def encodesToProtobufBytes(): Unit = {
    val card = Card(`type` = CardType.CARD_TYPE_ARTICLE, boosted = Some(true), htmlFallback = Some("hi"))
    // 0x08 is field 1 as a varint, with value 1 for ARTICLE. 0x18 is field 3 as a varint, with 1
    // for true. 0x32 is field 6, length-delimited, with length 2 and then "hi". Fields left as
    // None write no bytes.
    val expected = bytes(0x08, 0x01, 0x18, 0x01, 0x32, 0x02, 'h', 'i')
    assertArrayEquals(expected, card.toByteArray)
    assertEquals(expected.length, card.serializedSize)
    assertEquals(full, Card.parseFrom(full.toByteArray))
  }

  @Test def decodeKeepsWhatItDoesNotKnow(): Unit = {
    // type = 9, then field 99 = 1
    val unknownType = bytes(0x08, 0x09, 0x98, 0x06, 0x01)
    // The tag bytes 0x98 0x06 decode as varint 792, which is 99 << 3 with wire type 0.
    val card = Card.parseFrom(unknownType)
    assertEquals(CardType.Unrecognized(9), card.`type`)
    assertTrue(card.unknownFields.asMap.contains(99))
    assertArrayEquals(unknownType, card.toByteArray)
    // a sublink Article holding field 1 = 5
    val unknownInSublink = bytes(0x2a, 0x02, 0x08, 0x05)
    // 0x2a is field 5, length-delimited, with length 2. The inner bytes 0x08 0x05 set field 1 to
    // 5, and Article keeps that as an unknown field.
    val withSublink = Card.parseFrom(unknownInSublink)
    assertTrue(withSublink.sublinks.head.unknownFields.asMap.contains(1))
    assertArrayEquals(unknownInSublink, withSublink.toByteArray)
  }

  @Test def decodeErrors(): Unit = {
    // Empty input decodes to an all-default card.
    assertEquals(Card(), Card.parseFrom(Array.emptyByteArray))
    // The length byte says 5 but only two bytes follow, so decoding fails.
    assertThrows(classOf[InvalidProtocolBufferException], () => Card.parseFrom(bytes(0x32, 0x05, 'h', 'i')))
  }

  @Test def textFormatRoundTrips(): Unit = {
    val text = full.toProtoString
    assertTrue(text.contains("html_fallback: \"<p>fallback</p>\""))
    assertTrue(text.contains("sublinks {"))
    assertEquals(full, Card.fromAscii(text))
  }

  @Test def reflection(): Unit = {
    assertEquals(full, Card.messageReads.read(full.toPMessage))
    assertEquals("com.gu.mobile.mapi.models.v0.Card", Card.javaDescriptor.getFullName)
    // Field numbers run from 1 to 10, in declaration order.
    assertEquals((1 to 10).toList, Card.scalaDescriptor.fields.map(_.number).toList)
    assertEquals(PString("<p>fallback</p>"), full.getField(Card.scalaDescriptor.findFieldByName("html_fallback").get))
    assertEquals(CardType.CARD_TYPE_VIDEO.javaValueDescriptor, full.getFieldByNumber(1))
    assertEquals(CardType.values.map(v => v.name -> v.value), CardType.scalaDescriptor.values.map(v => v.name -> v.number))
    assertEquals(MediaType.values.map(v => v.name -> v.value), MediaType.scalaDescriptor.values.map(v => v.name -> v.number))
    assertEquals("com.gu.mobile.mapi.models.v0.MediaType", MediaType.javaDescriptor.getFullName)
  }

  @Test def enumsKeepUnknownNumbers(): Unit = {
    assertEquals(Some(CardType.CARD_TYPE_EMPTY), CardType.fromValue(7).asRecognized)
    // An unknown number is wrapped in Unrecognized. The number is kept, but the value is not one
    // of `values`.
    assertEquals(CardType.Unrecognized(42), CardType.fromValue(42))
    assertEquals(None, CardType.fromValue(42).asRecognized)
    assertFalse(CardType.values.contains(CardType.fromValue(42)))
    assertEquals(Some(MediaType.MEDIA_TYPE_IMAGE), MediaType.fromValue(3).asRecognized)
    assertEquals(7, MediaType.fromValue(7).value)
    assertEquals(None, MediaType.fromValue(7).asRecognized)
    assertFalse(MediaType.values.contains(MediaType.fromValue(7)))
  }
}
