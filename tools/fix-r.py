#!/usr/bin/env python3
"""Puts back into aapt's R classes the android: attributes of library styleables that Debian's API 29 framework
lacks (fix-res.py drops them so that aapt can build), since library code reads their index fields (androidx.core's
ColorStateListInflaterCompat reads ColorStateListItem_android_lStar). Each goes into its styleable's array at its
place in id order, with the platform's fixed id, which the newer framework Robolectric runs on resolves."""
import pathlib, re, sys

# styleable -> android: attribute -> its id (android.R.attr, API 31)
MISSING = {"ColorStateListItem": {"lStar": 0x0101064b}}

for f in pathlib.Path(sys.argv[1]).rglob("R.java"):
    text = f.read_text()
    for styleable, attrs in MISSING.items():
        for name, value in attrs.items():
            array = re.search(r"int\[\] %s = \{([^}]*)\};" % styleable, text)
            if not array:
                continue
            ids = [int(i, 16) for i in re.findall(r"0x\w+", array.group(1))]
            at = sum(i < value for i in ids)
            ids.insert(at, value)
            text = re.sub(r"(int %s_\w+ = )(\d+);" % styleable,
                          lambda m: m.group(1) + str(int(m.group(2)) + (int(m.group(2)) >= at)) + ";", text)
            text = text.replace(array.group(0), "int[] %s = { %s };\n        public static final int %s_android_%s = %d;"
                                % (styleable, ", ".join("0x%08x" % i for i in ids), styleable, name, at), 1)
    f.write_text(text)
