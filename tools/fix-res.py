#!/usr/bin/env python3
"""Makes modern aar resources readable by Debian's aapt (v1, API 29 framework):
aapt2 shorthand <id name=".."/> becomes <item type="id" ..>; aapt2 <macro>s are put in place
where they are used; @id/ in layouts becomes @+id/; a percent dimen becomes an item; android: attributes lose a format they can't redefine; android: attributes that the
API 29 framework lacks are dropped; folders for API 30 and newer are dropped."""
import os, re, shutil, subprocess, sys

framework, root = sys.argv[1], sys.argv[2]
dump = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
known = set(re.findall(r"spec resource 0x0101\w+ android:attr/(\w+)", dump))

def unknown(m):
    return m.group(1) not in known

for lib in os.listdir(root):
    macros = {}
    for dirpath, _, names in os.walk(os.path.join(root, lib)):
        for name in names:
            f = os.path.join(dirpath, name)
            if f.endswith(".xml"):
                text = open(f, encoding="utf-8").read()
                for m in re.finditer(r'<macro name="(\w+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
                new = re.sub(r'<macro name="\w+">[^<]*</macro>', "", text)
                if new != text:
                    open(f, "w", encoding="utf-8").write(new)
    if macros:
        for dirpath, _, names in os.walk(os.path.join(root, lib)):
            for name in names:
                f = os.path.join(dirpath, name)
                if f.endswith(".xml"):
                    text = open(f, encoding="utf-8").read()
                    new = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
                    if new != text:
                        open(f, "w", encoding="utf-8").write(new)
    for folder in os.listdir(os.path.join(root, lib)):
        path = os.path.join(root, lib, folder)
        v = re.search(r"-v(\d+)", folder)
        if v and int(v.group(1)) >= 30:
            shutil.rmtree(path)
            continue
        if not folder.startswith("values"):
            for name in os.listdir(path):
                f = os.path.join(path, name)
                if f.endswith(".xml"):
                    text = open(f, encoding="utf-8").read()
                    new = text.replace('="@id/', '="@+id/')
                    if new != text:
                        open(f, "w", encoding="utf-8").write(new)
            continue
        for name in os.listdir(path):
            f = os.path.join(path, name)
            text = open(f, encoding="utf-8").read()
            new = re.sub(r"<id name=", '<item type="id" name=', text)
            new = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', new)
            new = re.sub(r'<attr format="[^"]*" name="android:(\w+)"\s*/>', r'<attr name="android:\1"/>', new)
            new = re.sub(r'<attr name="android:(\w+)"\s*/>', lambda m: "" if unknown(m) else m.group(0), new)
            new = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: "" if unknown(m) else m.group(0), new)
            new = re.sub(r'<item name="android:(\w+)"[^>]*/>', lambda m: "" if unknown(m) else m.group(0), new)
            if new != text:
                open(f, "w", encoding="utf-8").write(new)
