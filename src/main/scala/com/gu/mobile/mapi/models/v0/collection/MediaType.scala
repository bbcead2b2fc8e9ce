/*
 * Models a protobuf enum of media kinds in which each known wire number maps to a singleton case
 * and any other number is kept in an Unrecognized wrapper. fromValue turns a decoded integer into
 * a case, and value gives it back, so unknown numbers survive a round trip. Callers test a case
 * with the is flags or use asRecognized to drop unknown ones. The two descriptors link the enum to
 * the first enum declared in the collection proto file.
 */
package com.gu.mobile.mapi.models.v0.collection

/**
 * value is the wire number; each is flag defaults to false and only its matching case object
 * overrides it to true.
 */
sealed abstract class MediaType(val value: _root_.scala.Int) extends _root_.scalapb.GeneratedEnum {
    type EnumType = MediaType
    def isMediaTypeUnspecified: _root_.scala.Boolean = false
    def isMediaTypeVideo: _root_.scala.Boolean = false
    def isMediaTypeAudio: _root_.scala.Boolean = false
    def isMediaTypeImage: _root_.scala.Boolean = false

    def companion: _root_.scalapb.GeneratedEnumCompanion[MediaType] = com.gu.mobile.mapi.models.v0.collection.MediaType
    /**
     * Every case object mixes in Recognized, so the cast holds whenever isUnrecognized is false.
     */
    final def asRecognized: _root_.scala.Option[com.gu.mobile.mapi.models.v0.collection.MediaType.Recognized] = if (isUnrecognized) _root_.scala.None else _root_.scala.Some(this.asInstanceOf[com.gu.mobile.mapi.models.v0.collection.MediaType.Recognized])
}

object MediaType extends _root_.scalapb.GeneratedEnumCompanion[MediaType] {
  sealed trait Recognized extends MediaType
  implicit def enumCompanion: _root_.scalapb.GeneratedEnumCompanion[MediaType] = this

  @SerialVersionUID(0L)
  case object MEDIA_TYPE_UNSPECIFIED extends MediaType(0) with MediaType.Recognized {
    val index = 0
    val name = "MEDIA_TYPE_UNSPECIFIED"
    override def isMediaTypeUnspecified: _root_.scala.Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object MEDIA_TYPE_VIDEO extends MediaType(1) with MediaType.Recognized {
    val index = 1
    val name = "MEDIA_TYPE_VIDEO"
    override def isMediaTypeVideo: _root_.scala.Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object MEDIA_TYPE_AUDIO extends MediaType(2) with MediaType.Recognized {
    val index = 2
    val name = "MEDIA_TYPE_AUDIO"
    override def isMediaTypeAudio: _root_.scala.Boolean = true
  }
  
  @SerialVersionUID(0L)
  case object MEDIA_TYPE_IMAGE extends MediaType(3) with MediaType.Recognized {
    val index = 3
    val name = "MEDIA_TYPE_IMAGE"
    override def isMediaTypeImage: _root_.scala.Boolean = true
  }
  
  @SerialVersionUID(0L)
  final case class Unrecognized(unrecognizedValue: _root_.scala.Int) extends MediaType(unrecognizedValue) with _root_.scalapb.UnrecognizedEnum
  
  /**
   * Holds only the four known cases; Unrecognized values never appear here.
   */
  lazy val values = scala.collection.immutable.Seq(MEDIA_TYPE_UNSPECIFIED, MEDIA_TYPE_VIDEO, MEDIA_TYPE_AUDIO, MEDIA_TYPE_IMAGE)
  def fromValue(__value: _root_.scala.Int): MediaType = __value match {
    case 0 => MEDIA_TYPE_UNSPECIFIED
    case 1 => MEDIA_TYPE_VIDEO
    case 2 => MEDIA_TYPE_AUDIO
    case 3 => MEDIA_TYPE_IMAGE
    case __other => Unrecognized(__other)
  }
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.EnumDescriptor = CollectionProto.javaDescriptor.getEnumTypes().get(0)
  def scalaDescriptor: _root_.scalapb.descriptors.EnumDescriptor = CollectionProto.scalaDescriptor.enums(0)
}
