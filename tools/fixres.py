#!/usr/bin/env python3
"""Rewrites AAR res dirs written for aapt2 so that Debian's aapt (v1) takes them. Args: res dirs.
KNOWN: the android: attrs of framework-res.apk (tools/api29-attrs.txt, made by aarprep.py)."""
import sys, os, re, shutil
KNOWN = set(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'android-libs', 'target', 'api29-attrs.txt')).read().split())
GENERIC_FMT = 'reference|string|integer|boolean|color|float|dimension|fraction'
for root in sys.argv[1:]:
  for d in os.listdir(root):
    m = re.search(r'-v(\d+)(-|$)', d)
    if m and int(m.group(1)) > 29: shutil.rmtree(os.path.join(root, d))
macros = {}
for root in sys.argv[1:]:
  for dp, dn, fn in os.walk(root):
    if os.path.basename(dp).startswith('values'):
      for f in fn:
        if f.endswith('.xml'):
          for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', open(os.path.join(dp, f), encoding='utf-8').read(), re.S):
            macros[m.group(1)] = m.group(2).strip()
def expand(s):
  for _ in range(5):
    s2 = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
    if s2 == s: break
    s = s2
  return s
for root in sys.argv[1:]:
  for dp, dn, fn in os.walk(root):
    for f in fn:
      if not f.endswith('.xml'): continue
      p = os.path.join(dp, f); s = open(p, encoding='utf-8').read(); o = s
      if macros: s = expand(s)
      if os.path.basename(dp).startswith('values'):
        s = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', s, flags=re.S)
        s = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', s)
        s = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', s)
        s = re.sub(r'<attr\s+name="android:(\w+)"\s*/>', lambda m: m.group(0) if m.group(1) in KNOWN else
                   '<attr name="android_%s" format="%s"/>' % (m.group(1), 'float' if m.group(1) == 'lStar' else GENERIC_FMT), s)
        s = re.sub(r'\s*<item\s+name="android:(\w+)"\s*>[^<]*</item>', lambda m: m.group(0) if m.group(1) in KNOWN else '', s)
      else:
        s = re.sub(r'="@id/', '="@+id/', s)
        s = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in KNOWN else '', s)
      if s != o: open(p, 'w', encoding='utf-8').write(s)
