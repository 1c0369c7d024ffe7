/*
 * Applies custom size tags from Html.fromHtml as AbsoluteSizeSpan ranges. handleTag gets no
 * attributes, so it wraps the reader's ContentHandler in AttributeCatcher, which saves each size
 * tag's value in mSizeValue before passing the event on. An opening tag leaves a SizeMark at the
 * end of the output; the closing tag takes the last mark, removes it and sizes the text added
 * since, converting dp to px.
 */
package com.dravalia.xtxyzs.utils;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Html 自定义标签：<size value='14'>文字</size> 把文字设为 14dp 大小。
 * 没有开始标签的 </size> 不做处理。
 */
public class CustomerTagHandler implements Html.TagHandler {

    /**
     * Matched ignoring case, both here and in AttributeCatcher.
     */
    private static final String TAG_SIZE = "size";

    private final Context mContext;
    /** 最近一个 <size> 开始标签的 value 属性 */
    private String mSizeValue;

    public CustomerTagHandler(Context context) {
        mContext = context;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // TagHandler 拿不到属性：第一次回调时（html 标签）在解析器上挂一层，记下 size 的属性
        if (!(xmlReader.getContentHandler() instanceof AttributeCatcher)) {
            // Wrapped only once: after the first call the reader's handler is already an
            // AttributeCatcher, so later tags do not stack more layers.
            xmlReader.setContentHandler(new AttributeCatcher(xmlReader.getContentHandler()));
        }
        if (!TAG_SIZE.equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            int len = output.length();
            // A zero-length SPAN_MARK_MARK span stays at the point where the tag opened while text
            // is appended after it; the value is trimmed before parsing, so ' 14 ' reads as 14.
            output.setSpan(new SizeMark(Integer.parseInt(mSizeValue.trim())), len, len, Spanned.SPAN_MARK_MARK);
            // Cleared once used; each start tag sets it again.
            mSizeValue = null;
        } else {
            SizeMark mark = getLast(output);
            // 多余的 </size>
            if (mark == null) {
                return;
            }
            int start = output.getSpanStart(mark);
            int end = output.length();
            output.removeSpan(mark);
            // For ab<size value='14'>cd</size> the mark is at 2 and end is 4, so cd gets 14dp, 28
            // px at density 2; an empty tag pair adds no span.
            if (start < end) {
                output.setSpan(new AbsoluteSizeSpan(DipPxUtil.dipToPx(mContext, mark.size)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private static SizeMark getLast(Editable text) {
        SizeMark[] marks = text.getSpans(0, text.length(), SizeMark.class);
        // The last mark getSpans returns is taken as the tag being closed; null when no mark is
        // left.
        return marks.length == 0 ? null : marks[marks.length - 1];
    }

    /** 开始标签的位置与大小 */
    private static class SizeMark {
        final int size;

        SizeMark(int size) {
            this.size = size;
        }
    }

    /** 转发所有解析事件，遇到 size 开始标签时先记下它的 value */
    private class AttributeCatcher implements ContentHandler {
        private final ContentHandler mHandler;

        AttributeCatcher(ContentHandler handler) {
            mHandler = handler;
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
            if (TAG_SIZE.equalsIgnoreCase(localName)) {
                // Stored before forwarding, because the wrapped handler is what goes on to call
                // handleTag for this tag.
                mSizeValue = atts.getValue("value");
            }
            mHandler.startElement(uri, localName, qName, atts);
        }

        @Override
        public void setDocumentLocator(Locator locator) {
            mHandler.setDocumentLocator(locator);
        }

        @Override
        public void startDocument() throws SAXException {
            mHandler.startDocument();
        }

        @Override
        public void endDocument() throws SAXException {
            mHandler.endDocument();
        }

        @Override
        public void startPrefixMapping(String prefix, String uri) throws SAXException {
            mHandler.startPrefixMapping(prefix, uri);
        }

        @Override
        public void endPrefixMapping(String prefix) throws SAXException {
            mHandler.endPrefixMapping(prefix);
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            mHandler.endElement(uri, localName, qName);
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            mHandler.characters(ch, start, length);
        }

        @Override
        public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
            mHandler.ignorableWhitespace(ch, start, length);
        }

        @Override
        public void processingInstruction(String target, String data) throws SAXException {
            mHandler.processingInstruction(target, data);
        }

        @Override
        public void skippedEntity(String name) throws SAXException {
            mHandler.skippedEntity(name);
        }
    }
}
